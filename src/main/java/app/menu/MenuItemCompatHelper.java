/*
 * Static helpers that set a menu item's content description or tooltip and return the item's own
 * result, so calls can be chained.
 */
package app.menu;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

/**
 * 菜单项兼容工具类
 *
 * <p>把内容描述和提示文字的设置转交给SupportMenuItem。</p>
 */
public final class MenuItemCompatHelper {

    /**
     * A null value is passed to the item unchanged.
     */
    @NonNull
    public static MenuItem setContentDescription(SupportMenuItem item,
                                                 @Nullable CharSequence description) {
        return item.setContentDescription(description);
    }

    @NonNull
    public static MenuItem setTooltipText(SupportMenuItem item,
                                          @Nullable CharSequence tooltipText) {
        return item.setTooltipText(tooltipText);
    }

}
