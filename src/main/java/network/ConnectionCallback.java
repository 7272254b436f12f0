package network;

/** The same listener as connectivity.ConnectionCallback, under the name NetworkStateListener uses. */
public interface ConnectionCallback extends connectivity.ConnectionCallback {
    void onNetworkChanged(boolean z);

    @Override
    default void onConnectionChanged(boolean z) {
        onNetworkChanged(z);
    }
}
