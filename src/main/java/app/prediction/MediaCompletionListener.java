/*
 * Releases the finished sound player of one of eleven screens. Each instance is built with an
 * owner and a mode number. When playback completes, the mode decides which screen type the owner
 * is cast to. That screen's stored player is released and its field is cleared, so later code
 * reading the field finds no player.
 */
package app.prediction;

import android.media.MediaPlayer;

import com.ixnelia.learn.zeroinvestmenttrading.activities.SimulatorActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.BitnexaActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.CorevistaActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.FinceateActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.InfranextActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.NetronixActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.QuantisActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.SolvenixActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.SynerbyteActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.TelvigoActivity;
import com.ixnelia.learn.zeroinvestmenttrading.assetStore.VeltrixActivity;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Selects the owner's type. 0 is SimulatorActivity, and 1 to 9 are the asset screens in switch
     * order. Any other value, negative ones included, is treated as VeltrixActivity.
     */
    public final int mode;
    /**
     * Must be an instance of the type that mode selects. A mismatch is not caught at construction;
     * the cast in onCompletion throws ClassCastException when playback ends.
     */
    public final ActivityHolder owner;

    public MediaCompletionListener(ActivityHolder activityHolder, int mode) {
        this.mode = mode;
        this.owner = activityHolder;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public void onCompletion(MediaPlayer mediaPlayer) {
        ActivityHolder activityHolder = this.owner;

        switch (this.mode) {
            case 0:
                // Example: new MediaCompletionListener(simulator, 0) is cast back to
                // SimulatorActivity here and touches only that activity's player field.
                SimulatorActivity simulatorActivity = (SimulatorActivity)activityHolder;
                MediaPlayer mediaPlayer2 = simulatorActivity.mediaPlayer;
                // The null check makes a repeated or late completion harmless, because an earlier
                // call has already cleared the field.
                if (mediaPlayer2 != null) {
                    mediaPlayer2.release();
                }
                // Clearing the field after release means no code that reads it afterwards gets a
                // released player, on which most MediaPlayer calls throw IllegalStateException.
                simulatorActivity.mediaPlayer = null;
                break;
            case 1:
                BitnexaActivity bitnexaActivity = (BitnexaActivity)activityHolder;
                MediaPlayer mediaPlayer3 = bitnexaActivity.mediaPlayer;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.release();
                }
                bitnexaActivity.mediaPlayer = null;
                break;
            case 2:
                CorevistaActivity corevistaActivity = (CorevistaActivity)activityHolder;
                MediaPlayer mediaPlayer4 = corevistaActivity.mediaPlayer;
                if (mediaPlayer4 != null) {
                    mediaPlayer4.release();
                }
                corevistaActivity.mediaPlayer = null;
                break;
            case 3:

                // Case 3 shows the pattern that cases 1 to 9 share. A listener built with mode 3
                // must be given a FinceateActivity, and completion releases and clears only that
                // activity's player.
                FinceateActivity finceateActivity = (FinceateActivity)activityHolder;
                MediaPlayer mediaPlayer5 = finceateActivity.mediaPlayer;
                if (mediaPlayer5 != null) {
                    mediaPlayer5.release();
                }
                finceateActivity.mediaPlayer = null;
                break;
            case 4:
                InfranextActivity infranextActivity = (InfranextActivity)activityHolder;
                MediaPlayer mediaPlayer6 = infranextActivity.mediaPlayer;
                if (mediaPlayer6 != null) {
                    mediaPlayer6.release();
                }
                infranextActivity.mediaPlayer = null;
                break;
            case 5:
                NetronixActivity netronixActivity = (NetronixActivity)activityHolder;
                MediaPlayer mediaPlayer7 = netronixActivity.mediaPlayer;
                if (mediaPlayer7 != null) {
                    mediaPlayer7.release();
                }
                netronixActivity.mediaPlayer = null;
                break;
            case 6:
                QuantisActivity quantisActivity = (QuantisActivity)activityHolder;
                MediaPlayer mediaPlayer8 = quantisActivity.mediaPlayer;
                if (mediaPlayer8 != null) {
                    mediaPlayer8.release();
                }
                quantisActivity.mediaPlayer = null;
                break;
            case 7:
                SolvenixActivity solvenixActivity = (SolvenixActivity)activityHolder;
                MediaPlayer mediaPlayer9 = solvenixActivity.mediaPlayer;
                if (mediaPlayer9 != null) {
                    mediaPlayer9.release();
                }
                solvenixActivity.mediaPlayer = null;
                break;
            case 8:
                SynerbyteActivity synerbyteActivity = (SynerbyteActivity)activityHolder;
                MediaPlayer mediaPlayer10 = synerbyteActivity.mediaPlayer;
                if (mediaPlayer10 != null) {
                    mediaPlayer10.release();
                }
                synerbyteActivity.mediaPlayer = null;
                break;
            case 9:
                TelvigoActivity telvigoActivity = (TelvigoActivity)activityHolder;
                MediaPlayer mediaPlayer11 = telvigoActivity.mediaPlayer;
                if (mediaPlayer11 != null) {
                    mediaPlayer11.release();
                }
                telvigoActivity.mediaPlayer = null;
                break;
            default:
                // This fallback also catches unknown mode numbers such as 10 or -1, so those must
                // be paired with a VeltrixActivity owner.
                VeltrixActivity veltrixActivity = (VeltrixActivity)activityHolder;
                MediaPlayer mediaPlayer12 = veltrixActivity.mediaPlayer;
                if (mediaPlayer12 != null) {
                    mediaPlayer12.release();
                }
                veltrixActivity.mediaPlayer = null;
                break;
        }
    }
}
