// Stands in for jaaksi PickerView's BasePicker (org.jaaksi.pickerview): the app sets these defaults for pickers
// built in dialogs; it builds none (its wheels are PickerViews inside its own dialogs), so only the defaults live here.
package org.jaaksi.pickerview.picker;

import android.graphics.Rect;
import org.jaaksi.pickerview.dialog.IGlobalDialogCreator;

public abstract class BasePicker {

    public static Rect sDefaultPaddingRect;
    public static boolean sDefaultCanceledOnTouchOutside = true;
    public static IGlobalDialogCreator sDefaultDialogCreator;
}
