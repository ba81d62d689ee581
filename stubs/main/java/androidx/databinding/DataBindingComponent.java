// Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding): the holder
// of binding-adapter instances. The app declares no instance binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
