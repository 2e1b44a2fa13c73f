// Stands in for jaaksi PickerView's IGlobalDialogCreator (org.jaaksi.pickerview): the hook for the dialog a
// BasePicker shows in. No BasePicker is built by the app, so its create(Context) is never called and not declared.
package org.jaaksi.pickerview.dialog;

public interface IGlobalDialogCreator {
}
