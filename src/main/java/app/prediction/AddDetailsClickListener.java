/*
 * Handles clicks for AddDetailsActivity, choosing one of three behaviours by the action code fixed
 * at construction. Action 0 checks the visible form's inputs, shows the loading dialog and posts
 * AddDetailsDelayedTask, which stores the entry later. Action 1 delegates back navigation to the
 * activity. Any other code clears the stored isPpDetailsAdd flag and hides the saved entry. Every
 * branch reads the activity's binding or editor and throws if that property has not been set yet.
 * The visibility of addedInfoLayout is the state shared with the delayed task: the task shows it
 * after saving, and action 0 refuses new input while it is showing.
 */
package app.prediction;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.ixnelia.learn.zeroinvestmenttrading.activities.AddDetailsActivity;

import app.databinding.AddDetailsActivityBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class AddDetailsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 submits, 1 goes back, and any other value clears the saved
     * entry.
     */
    public final int action;
    public final AddDetailsActivity activity;

    public AddDetailsClickListener(AddDetailsActivity addDetailsActivity, int i) {
        this.action = i;
        this.activity = addDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                AddDetailsActivity addDetailsActivity = this.activity;
                AddDetailsActivityBinding addDetailsActivityBinding = addDetailsActivity.binding;
                // binding is a late-initialised property of the activity. The helper call always
                // throws UninitializedPropertyAccessException when binding is null, so the throw
                // null after it is never reached.
                if (addDetailsActivityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The keyboard is hidden before any check runs, so it closes whether the
                // submission is accepted or rejected.
                ActivityHolder.hideKeyboard(addDetailsActivity, addDetailsActivityBinding.container);
                AddDetailsActivityBinding addDetailsActivityBinding1 = addDetailsActivity.binding;
                if (addDetailsActivityBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (addDetailsActivityBinding1.addedInfoLayout.getVisibility() == View.VISIBLE) {
                    // The toast text comes from ActivityHolder.decodeText on these bytes, not from the
                    // literal as written.
                    byte[] bytes = "UGF5bWVudCBpbmZvIGFscmVhZHkgYWRkZWQ=".getBytes(Charsets.UTF_8);
                    // A visible addedInfoLayout means details were already saved, so the inputs
                    // are not read at all. Only the default action of this class hides it again.
                    Toast makeText = Toast.makeText(addDetailsActivity, ActivityHolder.decodeText(bytes), Toast.LENGTH_SHORT);
                    makeText.show();
                } else {
                    // When no entry is saved, formLayout's visibility decides what is required. A
                    // visible form needs all four inputs. A hidden form needs only alternateInput.
                    AddDetailsActivityBinding addDetailsActivityBinding2 = addDetailsActivity.binding;
                    if (addDetailsActivityBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (addDetailsActivityBinding2.formLayout.getVisibility() == View.VISIBLE) {
                        AddDetailsActivityBinding addDetailsActivityBinding3 = addDetailsActivity.binding;
                        if (addDetailsActivityBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else if (String.valueOf(addDetailsActivityBinding3.firstInput.getText()).length() != 0) {
                            AddDetailsActivityBinding addDetailsActivityBinding4 = addDetailsActivity.binding;
                            if (addDetailsActivityBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else if (String.valueOf(addDetailsActivityBinding4.secondInput.getText()).length() != 0) {
                                AddDetailsActivityBinding addDetailsActivityBinding5 = addDetailsActivity.binding;
                                if (addDetailsActivityBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else if (String.valueOf(addDetailsActivityBinding5.thirdInput.getText()).length() != 0) {
                                    AddDetailsActivityBinding addDetailsActivityBinding6 = addDetailsActivity.binding;
                                    if (addDetailsActivityBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else if (String.valueOf(addDetailsActivityBinding6.fourthInput.getText()).length() != 0) {
                                        // new Handler() uses the looper of the calling thread,
                                        // which is the UI thread that delivered the click. After
                                        // 1200 ms, action 0 of the task saves firstInput and
                                        // dismisses this same loading dialog.
                                        addDetailsActivity.getLoadingDialog().show();
                                        new Handler().postDelayed(new AddDetailsDelayedTask(addDetailsActivity, 0), 1200L);
                                    } else {
                                        byte[] bytes = "UGxlYXNlIGVudGVyIGNvdW50cnk=".getBytes(Charsets.UTF_8);
                                        Toast makeText11 = Toast.makeText(addDetailsActivity, ActivityHolder.decodeText(bytes), Toast.LENGTH_SHORT);
                                        makeText11.show();
                                    }
                                } else {
                                    byte[] bytes = "UGxlYXNlIGVudGVyIHN3aWZ0IGNvZGU=".getBytes(Charsets.UTF_8);
                                    Toast makeText10 = Toast.makeText(addDetailsActivity, ActivityHolder.decodeText(bytes), Toast.LENGTH_SHORT);
                                    makeText10.show();
                                }
                            } else {
                                byte[] bytes = "UGxlYXNlIGVudGVyIGFjY291bnQgbnVtYmVy".getBytes(Charsets.UTF_8);
                                Toast makeText9 = Toast.makeText(addDetailsActivity, ActivityHolder.decodeText(bytes), Toast.LENGTH_SHORT);
                                makeText9.show();
                            }
                        } else {
                            byte[] bytes = "UGxlYXNlIGVudGVyIGhvbGRlciBuYW1l".getBytes(Charsets.UTF_8);
                            Toast makeText8 = Toast.makeText(addDetailsActivity, ActivityHolder.decodeText(bytes), Toast.LENGTH_SHORT);
                            makeText8.show();
                        }
                    } else {
                        // The hidden-form path requires only alternateInput.
                        AddDetailsActivityBinding addDetailsActivityBinding7 = addDetailsActivity.binding;
                        if (addDetailsActivityBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else if (String.valueOf(addDetailsActivityBinding7.alternateInput.getText()).length() != 0) {
                            // Action 1 takes the task's default branch, which saves alternateInput
                            // instead of firstInput.
                            addDetailsActivity.getLoadingDialog().show();
                            new Handler().postDelayed(new AddDetailsDelayedTask(addDetailsActivity, 1), 1200L);
                        } else {
                            byte[] bytes = "UGxlYXNlIGVudGVyIHBheXBhbCBpZA==".getBytes(Charsets.UTF_8);
                            Toast makeText = Toast.makeText(addDetailsActivity, ActivityHolder.decodeText(bytes), Toast.LENGTH_SHORT);
                            makeText.show();
                        }
                    }
                }
                return;
            }
            case 1:
                // Back navigation goes through the activity's static helper, not through
                // onBackPressed on this instance.
                AddDetailsActivity.callSuperOnBackPressed(this.activity);
                return;
            // Reached for every action other than 0 and 1. It sets isPpDetailsAdd to false and
            // leaves any stored ppInfo value in place.
            default:
                AddDetailsActivity addDetailsActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(addDetailsActivity2, "this$0");
                SharedPreferences.Editor editor = addDetailsActivity2.editor;
                if (editor != null) {
                    editor.putBoolean("isPpDetailsAdd", false);
                    SharedPreferences.Editor editor2 = addDetailsActivity2.editor;
                    if (editor2 != null) {
                        // apply writes asynchronously, so the flag may not yet be on disk when the
                        // views below are hidden.
                        editor2.apply();
                        AddDetailsActivityBinding addDetailsActivityBinding = addDetailsActivity2.binding;
                        if (addDetailsActivityBinding != null) {
                            // Hiding the saved entry lets the submit branch accept
                            // a new one.
                            addDetailsActivityBinding.addedInfoLayout.setVisibility(View.GONE);
                            AddDetailsActivityBinding addDetailsActivityBinding2 = addDetailsActivity2.binding;
                            if (addDetailsActivityBinding2 != null) {
                                // The title is hidden together with the layout, matching the
                                // delayed task, which shows both.
                                addDetailsActivityBinding2.addedInfoTitle.setVisibility(View.GONE);
                                return;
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
    }
}
