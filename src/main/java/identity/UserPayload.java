package identity;

import V4.i;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserPayload {

    private final UserIdentity current;

    public UserPayload(UserIdentity current) {
        i.e(current, "current");
        this.current = current;
    }

    public final UserIdentity getCurrent() {
        return this.current;
    }

    public final JSONObject toJSONObject() throws JSONException {
        // The identity's JSON nests under one key:
        // {"current":{"onesignalId":"a","externalId":"b"}}.
        JSONObject put = new JSONObject().put("current", this.current.toJSONObject());
        i.d(put, "JSONObject()\n           …, current.toJSONObject())");
        return put;
    }
}
