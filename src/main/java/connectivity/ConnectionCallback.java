package connectivity;

/** Told by NetInformReceiver whether the device is online. */
public interface ConnectionCallback {
    void onConnectionChanged(boolean online);
}
