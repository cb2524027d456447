/*
 * Reads the first "profile" value from a request's parameters and switches the profile store to
 * it, returning the switch result or null.
 */
package app.kids;

import app.coins.RestrictionStore;

import java.util.List;

/**
 * Holds the server and the request that b() reads; the action code does not change the behaviour,
 * since both branches run the same steps.
 */
public final class ProfileLookup implements m3.a_2 {
    public final int action;
    public final PhoneWebServer server;
    public final W2.d_2 session;

    public ProfileLookup(PhoneWebServer phoneWebServer, W2.d_2 session, int i4) {
        this.action = i4;
        this.server = phoneWebServer;
        this.session = session;
    }

    // Switches to the profile named by the first non-blank "profile" parameter, if any.
    @Override
    public final Object b() {
        Object objOrNull;
        int i4 = this.action;
        W2.d_2 request = this.session;
        PhoneWebServer phoneWebServer = this.server;
        Boolean zEquals = null;
        switch (i4) {
            case 0:
                phoneWebServer.getClass();
                List list = (List) request.h.get("profile");
                // Only the first value counts. A blank first value gives null even if a later
                // value is filled in, so no switch happens and b() returns null; otherwise it
                // returns the Boolean from switchProfile.
                String str = (list == null || (objOrNull = kotlin.collections.CollectionsKt.firstOrNull(list)) == null || kotlin.text.StringsKt.isBlank((String) objOrNull)) ? null : (String) objOrNull;
                if (str != null) {
                    boolean flag = RestrictionStore.flag;
                    zEquals = Boolean.valueOf(RestrictionStore.switchProfile(str));
                }
                return zEquals;
            default:
                phoneWebServer.getClass();
                List list2 = (List) request.h.get("profile");
                String str2 = (list2 == null || (objOrNull = kotlin.collections.CollectionsKt.firstOrNull(list2)) == null || kotlin.text.StringsKt.isBlank((String) objOrNull)) ? null : (String) objOrNull;
                if (str2 != null) {
                    boolean flag2 = RestrictionStore.flag;
                    zEquals = Boolean.valueOf(RestrictionStore.switchProfile(str2));
                }
                return zEquals;
        }
    }
}
