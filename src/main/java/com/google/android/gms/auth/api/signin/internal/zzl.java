/*
 * An operation that calls the service's zzd with a zzk bound to this operation and the client's
 * zzj value.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/**
 * 登录服务操作
 *
 * <p>通过登录服务的zzd发起请求，失败时直接返回状态。</p>
 */
final class zzl extends zzp {
    public zzl(GoogleApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public final void b(Api.AnyClient anyClient) throws RemoteException {
        zzh client = (zzh) anyClient;
        ((zzv) client.getService()).zzd(new zzk(this), client.zzj());
    }

    /**
     * A Status is itself a Result, so the failure status is returned as is.
     */
    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
