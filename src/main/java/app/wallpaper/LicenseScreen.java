/*
 * The licence panel: a plain composable on the headless tree that shows the licence state it is
 * handed and what LicenseManager.getStatusJson reports (entitlement, expiry). It only shows the
 * licence; installing one goes through POST /api/license. scale is the size of its pictures
 * against the screen's.
 */
package app.wallpaper;

import app.license.LicenseManager;
import app.license.LicenseState;
import headless.Mods;
import headless.Tree;
import headless.UiNode;
import org.json.JSONObject;

public final class LicenseScreen {
    private LicenseScreen() {}

    public static final float scale = 1f;

    public static void licensePanel(LicenseState state, O.m_2 modifier, C.u_2 composer, int changed) {
        UiNode panel = Tree.openNode(composer, "License");
        panel.text = state.name().toLowerCase(java.util.Locale.ROOT);
        panel.modifier = (modifier != null ? modifier : androidx.compose.ui.Modifier.Companion)
                .then(new Mods.Note("license", state));
        try {
            JSONObject status = LicenseManager.getStatusJson();
            Tree.leaf(composer, "Text", "state: " + status.optString("state"));
            Tree.leaf(composer, "Text", "hasEntitlement: " + status.optBoolean("hasEntitlement"));
            long expiresAt = status.optLong("expiresAt");
            if (expiresAt > 0) Tree.leaf(composer, "Text", "expiresAt: " + java.time.Instant.ofEpochSecond(expiresAt));
        } catch (org.json.JSONException ignored) {
        }
        Tree.closeNode(composer);
    }
}
