// Stand-in for the vivo union SDK (not the SDK's own code).
package com.vivo.unionsdk.open;

public interface VivoExitCallback {
    void onExitCancel();

    void onExitConfirm();
}
