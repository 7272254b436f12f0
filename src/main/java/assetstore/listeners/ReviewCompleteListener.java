/*
 * Handles the result of a requestReviewFlow task and, on success, launches the Google Play in-app
 * review flow on the activity that issued the request. The activity is held only as an
 * ActivityHolder, and the action number decides which concrete activity class it is cast to, since
 * each class has its own reviewManager field. A failed request is dropped without any report, so
 * no review appears. Each branch attaches a completion listener built with a different integer,
 * from 20 to 27.
 */
package assetstore.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.FinceateActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.InfranextActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.NetronixActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.QuantisActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.SolvenixActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.SynerbyteActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.TelvigoActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.VeltrixActivity;

import app.prediction.ActivityHolder;

/**
 * Fired after the in-app review request completes; launches the review flow
 * for the activity selected by action.
 */
public final class ReviewCompleteListener implements OnCompleteListener {

    /**
     * Typed as the common ActivityHolder so one listener class serves all eight activities;
     * callers must pass an instance of the class that the action selects.
     */
    public final ActivityHolder activity;
    public final int action;

    public ReviewCompleteListener(ActivityHolder activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onComplete(Task task) {
        // The action must match the activity's real class: FinceateClickListener passes 0 with a
        // FinceateActivity, and a mismatch throws ClassCastException at the cast before the task
        // is even checked.
        switch (action) {

            case 0: {
                FinceateActivity finceate = (FinceateActivity) activity;

                if (task.isSuccessful()) {
                    // getResult is read only after isSuccessful is true, because on a failed task
                    // it throws instead of returning; the cast is needed because the task is a raw
                    // type.
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();

                    // The same reviewManager that made the request launches the flow, using that
                    // request's ReviewInfo and this activity as host.
                    finceate.reviewManager
                            .launchReviewFlow(finceate, reviewInfo)
                            .addOnCompleteListener(new com.startapp.sdk.adsbase.n_2(20));
                }
                break;
            }

            case 1: {
                InfranextActivity infranext = (InfranextActivity) activity;

                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();

                    infranext.reviewManager
                            .launchReviewFlow(infranext, reviewInfo)
                            .addOnCompleteListener(new com.startapp.sdk.adsbase.n_2(21));
                }
                break;
            }

            case 2: {
                NetronixActivity netronix = (NetronixActivity) activity;

                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();

                    netronix.reviewManager
                            .launchReviewFlow(netronix, reviewInfo)
                            .addOnCompleteListener(new com.startapp.sdk.adsbase.n_2(22));
                }
                break;
            }

            case 3: {
                QuantisActivity quantis = (QuantisActivity) activity;

                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();

                    quantis.reviewManager
                            .launchReviewFlow(quantis, reviewInfo)
                            .addOnCompleteListener(new com.startapp.sdk.adsbase.n_2(23));
                }
                break;
            }

            case 4: {
                SolvenixActivity solvenix = (SolvenixActivity) activity;

                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();

                    solvenix.reviewManager
                            .launchReviewFlow(solvenix, reviewInfo)
                            .addOnCompleteListener(new com.startapp.sdk.adsbase.n_2(24));
                }
                break;
            }

            case 5: {
                SynerbyteActivity synerbyte = (SynerbyteActivity) activity;

                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();

                    synerbyte.reviewManager
                            .launchReviewFlow(synerbyte, reviewInfo)
                            .addOnCompleteListener(new com.startapp.sdk.adsbase.n_2(25));
                }
                break;
            }

            case 6: {
                TelvigoActivity telvigo = (TelvigoActivity) activity;

                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();

                    telvigo.reviewManager
                            .launchReviewFlow(telvigo, reviewInfo)
                            .addOnCompleteListener(new com.startapp.sdk.adsbase.n_2(26));
                }
                break;
            }

            // Action 7 and every value outside 0 to 6, including negatives, reach this branch and
            // are treated as a VeltrixActivity.
            default: {
                VeltrixActivity veltrix = (VeltrixActivity) activity;

                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();

                    veltrix.reviewManager
                            .launchReviewFlow(veltrix, reviewInfo)
                            .addOnCompleteListener(new com.startapp.sdk.adsbase.n_2(27));
                }
                break;
            }
        }
    }
}
