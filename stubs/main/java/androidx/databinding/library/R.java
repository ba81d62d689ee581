// Stand-in for the R class of the data-binding runtime library (androidx.databinding.library). Its
// only id, dataBinding, is the tag key under which a root view keeps its binding. View.setTag(int,
// Object) accepts only keys whose top byte is 2 or more (an app-package id), so a framework id such
// as android.R.id.custom (0x0102...) is refused; the id is therefore declared in the app's own
// resources and taken from the app's R, as it would be in a merged build.
package androidx.databinding.library;

public final class R {

    private R() {
    }

    public static final class id {

        public static final int dataBinding = com.dordetec.fit.watch.R.id.dataBinding;

        private id() {
        }
    }
}
