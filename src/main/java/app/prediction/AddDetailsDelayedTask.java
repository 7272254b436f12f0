/*
 * Runs after the delay posted by AddDetailsClickListener and records the entered details. Action 0
 * reads firstInput and any other value reads alternateInput. Both paths then show the addedInfo
 * views with that text, write isPpDetailsAdd true and ppInfo through the activity's editor and
 * apply them. They then show a toast, clear the inputs and dismiss the loading dialog the listener
 * opened. Once addedInfoLayout is visible, the listener's submit action rejects further entries
 * until its default action hides it again. If binding or editor is unset at any step, the task
 * throws before dismissing the dialog, so the dialog stays on screen.
 */
package app.prediction;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.ixnelia.learn.zeroinvestmenttrading.activities.AddDetailsActivity;

import app.databinding.AddDetailsActivityBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class AddDetailsDelayedTask implements Runnable {
    /**
     * 0 saves the full form's firstInput; any other value saves alternateInput.
     */
    public final int action;
    public final AddDetailsActivity activity;

    public AddDetailsDelayedTask(AddDetailsActivity addDetailsActivity, int i) {
        this.action = i;
        this.activity = addDetailsActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                AddDetailsActivity addDetailsActivity = this.activity;
                AddDetailsActivityBinding addDetailsActivityBinding = addDetailsActivity.binding;
                if (addDetailsActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only firstInput's text is saved. The second, third and fourth inputs are
                // validated by the listener but only cleared here, never written to preferences.
                // For example, with firstInput "A", both addedInfoText and ppInfo become "A".
                String t = String.valueOf(addDetailsActivityBinding.firstInput.getText());
                AddDetailsActivityBinding addDetailsActivityBinding2 = addDetailsActivity.binding;
                if (addDetailsActivityBinding2 != null) {
                    // Showing addedInfoLayout is the signal that the listener's submit branch
                    // checks to refuse a second entry.
                    addDetailsActivityBinding2.addedInfoLayout.setVisibility(View.VISIBLE);
                    AddDetailsActivityBinding addDetailsActivityBinding3 = addDetailsActivity.binding;
                    if (addDetailsActivityBinding3 != null) {
                        addDetailsActivityBinding3.addedInfoTitle.setVisibility(View.VISIBLE);
                        AddDetailsActivityBinding addDetailsActivityBinding4 = addDetailsActivity.binding;
                        if (addDetailsActivityBinding4 != null) {
                            addDetailsActivityBinding4.addedInfoText.setText(t);
                            SharedPreferences.Editor editor = addDetailsActivity.editor;
                            if (editor != null) {
                                // These are the keys the listener's default action touches. It
                                // resets only isPpDetailsAdd, so ppInfo keeps the last saved text.
                                editor.putBoolean("isPpDetailsAdd", true);
                                SharedPreferences.Editor editor2 = addDetailsActivity.editor;
                                if (editor2 != null) {
                                    editor2.putString("ppInfo", t);
                                    SharedPreferences.Editor editor3 = addDetailsActivity.editor;
                                    if (editor3 != null) {
                                        // One apply call persists both puts together,
                                        // asynchronously.
                                        editor3.apply();
                                        byte[] bytes = "UGF5bWVudCBEZXRhaWxzIGFkZGVkIHN1Y2Nlc3NmdWxseQ==".getBytes(Charsets.UTF_8);
                                        Toast.makeText(addDetailsActivity, ActivityHolder.decodeText(bytes), Toast.LENGTH_SHORT).show();
                                        AddDetailsActivityBinding addDetailsActivityBinding5 = addDetailsActivity.binding;
                                        if (addDetailsActivityBinding5 != null) {
                                            // Clearing the inputs happens after the values were
                                            // read and stored. Any later submission would need the
                                            // fields filled in again.
                                            addDetailsActivityBinding5.firstInput.setText("");
                                            AddDetailsActivityBinding addDetailsActivityBinding6 = addDetailsActivity.binding;
                                            if (addDetailsActivityBinding6 != null) {
                                                addDetailsActivityBinding6.secondInput.setText("");
                                                AddDetailsActivityBinding addDetailsActivityBinding7 = addDetailsActivity.binding;
                                                if (addDetailsActivityBinding7 != null) {
                                                    addDetailsActivityBinding7.thirdInput.setText("");
                                                    AddDetailsActivityBinding addDetailsActivityBinding8 = addDetailsActivity.binding;
                                                    if (addDetailsActivityBinding8 != null) {
                                                        addDetailsActivityBinding8.fourthInput.setText("");
                                                        // The dialog is dismissed only at the end of a fully
                                                        // successful run. An earlier exception leaves the
                                                        // loading dialog showing.
                                                        addDetailsActivity.getLoadingDialog().dismiss();
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("editor");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reached when binding was unset at the first read, before anything was changed.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Any non-zero action mirrors action 0 but reads and clears only alternateInput,
            // leaving the four form inputs untouched.
            default:
                AddDetailsActivity addDetailsActivity2 = this.activity;
                AddDetailsActivityBinding addDetailsActivityBinding9 = addDetailsActivity2.binding;
                if (addDetailsActivityBinding9 != null) {
                    // The alternate text becomes both the displayed text and the stored ppInfo
                    // value.
                    String t2 = String.valueOf(addDetailsActivityBinding9.alternateInput.getText());
                    AddDetailsActivityBinding addDetailsActivityBinding10 = addDetailsActivity2.binding;
                    if (addDetailsActivityBinding10 != null) {
                        addDetailsActivityBinding10.addedInfoLayout.setVisibility(View.VISIBLE);
                        AddDetailsActivityBinding addDetailsActivityBinding11 = addDetailsActivity2.binding;
                        if (addDetailsActivityBinding11 != null) {
                            addDetailsActivityBinding11.addedInfoTitle.setVisibility(View.VISIBLE);
                            AddDetailsActivityBinding addDetailsActivityBinding12 = addDetailsActivity2.binding;
                            if (addDetailsActivityBinding12 != null) {
                                addDetailsActivityBinding12.addedInfoText.setText(t2);
                                SharedPreferences.Editor editor4 = addDetailsActivity2.editor;
                                if (editor4 != null) {
                                    editor4.putBoolean("isPpDetailsAdd", true);
                                    SharedPreferences.Editor editor5 = addDetailsActivity2.editor;
                                    if (editor5 != null) {
                                        editor5.putString("ppInfo", t2);
                                        SharedPreferences.Editor editor6 = addDetailsActivity2.editor;
                                        if (editor6 != null) {
                                            editor6.apply();
                                            byte[] bytes = "UGF5bWVudCBEZXRhaWxzIGFkZGVkIHN1Y2Nlc3NmdWxseQ==".getBytes(Charsets.UTF_8);
                                            Toast.makeText(addDetailsActivity2, ActivityHolder.decodeText(bytes), Toast.LENGTH_SHORT).show();
                                            AddDetailsActivityBinding addDetailsActivityBinding13 = addDetailsActivity2.binding;
                                            if (addDetailsActivityBinding13 != null) {
                                                // Only the field that was read is cleared. The form
                                                // inputs keep whatever they held.
                                                addDetailsActivityBinding13.alternateInput.setText("");
                                                // As in action 0, dismissal depends on every earlier
                                                // binding and editor read succeeding.
                                                addDetailsActivity2.getLoadingDialog().dismiss();
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("editor");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
