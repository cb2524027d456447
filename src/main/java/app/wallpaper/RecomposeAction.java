/*
 * Two-argument composable callback that redraws the license panel for the captured host and
 * modifier, using the composer it is handed. Both variant branches make the same call, so the
 * variant does not change what is drawn.
 */
package app.wallpaper;

import app.license.LicenseState;

public final class RecomposeAction implements m3.e_2 {
    public final int variant;
    public final LicenseState host;
    public final O.m_2 modifier;

    public RecomposeAction(LicenseState host, O.m_2 modifier, int i, int variant) {
        this.variant = variant;
        this.host = host;
        this.modifier = modifier;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        int variant = this.variant;
        // The first argument must be the composer and the second must be a boxed Integer. The cast
        // and getClass throw on anything else or on null.
        C.u_2 composer = (C.u_2) p0;
        ((Integer) p1).getClass();
        switch (variant) {
            case 0: {
                // The changed flag is built fresh on every call from C.b_2.B(1) and does not
                // depend on any captured value.
                int changedFlag = C.b_2.B(1);
                LicenseScreen.licensePanel(
                    this.host,
                    this.modifier,
                    composer,
                    changedFlag
                );
                break;
            }
            default: {
                int changedFlag = C.b_2.B(1);
                LicenseScreen.licensePanel(
                    this.host,
                    this.modifier,
                    composer,
                    changedFlag
                );
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
