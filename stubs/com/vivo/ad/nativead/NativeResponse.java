// Stand-in for the vivo ad SDK (not the SDK's own code): only named by the project.
package com.vivo.ad.nativead;

public interface NativeResponse {
}
