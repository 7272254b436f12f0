/*
 * Holds two non-null identifiers, onesignalId and externalId, which are checked at construction
 * and never change. toJSONObject writes them under keys matching the field names, e.g.
 * {"onesignalId":"a","externalId":"b"}.
 */
package identity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserIdentity {

    private final String externalId;

    private final String onesignalId;

    public UserIdentity(String onesignalId, String externalId) {
        Intrinsics.checkNotNullParameter(onesignalId, "onesignalId");
        Intrinsics.checkNotNullParameter(externalId, "externalId");
        this.onesignalId = onesignalId;
        this.externalId = externalId;
    }

    public final String getExternalId() {
        return this.externalId;
    }

    public final String getOnesignalId() {
        return this.onesignalId;
    }

    public final JSONObject toJSONObject() throws JSONException {
        JSONObject put = new JSONObject()
                .put("onesignalId", this.onesignalId)
                .put("externalId", this.externalId);
        // Asserts that the chained put result is non-null; the message text is used only if that
        // check fails.
        Intrinsics.checkNotNullExpressionValue(put, "JSONObject()\n           …\"externalId\", externalId)");
        return put;
    }
}
