/* Stand-in for Material's DropdownMenuEndIconDelegate under the name a bundled fragment uses (Material's package-private class): its dropdown and end icon. */
package menu;

import android.view.View;
import android.widget.AutoCompleteTextView;

public class AccessibilityHolder {
    public final AutoCompleteTextView dropdown;
    public final View container;

    public AccessibilityHolder(AutoCompleteTextView dropdown, View container) {
        this.dropdown = dropdown;
        this.container = container;
    }
}
