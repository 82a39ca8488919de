// Stands in for Firebase Auth's failure with credential (R8 db.ta_2): status, credential, email, tenant.
package db;

import com.google.android.gms.common.api.Status;

public final class ta_2 {
    public final Status status;
    public final qd.g0_2 credential;
    public final String email;
    public final String tenantId;

    public ta_2(Status status, qd.g0_2 credential, String email, String tenantId) {
        this.status = status;
        this.credential = credential;
        this.email = email;
        this.tenantId = tenantId;
    }
}
