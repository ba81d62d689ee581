/*
 * A sign-in operation that keeps a context and options. When it runs, b sends the service's zzc a
 * zzi bound to this operation, along with the options, and that zzi later sets this operation's
 * result.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * 登录操作
 *
 * <p>向登录服务发起登录请求，失败时返回不含账号的登录结果。</p>
 */
final class zzj extends zzp {
    /**
     * Read by zzi, together with e, when a returned account is stored.
     */
    public final Context d;
    public final GoogleSignInOptions e;

    public zzj(GoogleApiClient apiClient, Context context, GoogleSignInOptions options) {
        super(apiClient);
        this.d = context;
        this.e = options;
    }

    @Override
    public final void b(Api.AnyClient anyClient) throws RemoteException {
        ((zzv) ((zzh) anyClient).getService()).zzc(new zzi(this), this.e);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return new GoogleSignInResult(null, status);
    }
}
