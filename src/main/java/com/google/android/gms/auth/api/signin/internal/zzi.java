/*
 * Receives the sign-in reply for one zzj operation and completes that operation, using its context
 * and options.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

/**
 * 登录回调
 *
 * <p>收到账号时先保存，再设置登录结果。</p>
 */
final class zzi extends zzd {
    private final zzj zzce;

    public zzi(zzj operation) {
        this.zzce = operation;
    }

    @Override
    public final void zzc(GoogleSignInAccount signInAccount, Status status) throws RemoteException {
        // A null account skips the storing step but still yields a result that carries the status
        // and no account.
        if (signInAccount != null) {
            zzo.zzd(this.zzce.d).zzc(this.zzce.e, signInAccount);
        }

        this.zzce.setResult(new GoogleSignInResult(signInAccount, status));
    }
}
