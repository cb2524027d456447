/*
 * Outcomes of a license check; getLicenseState returns NONE, ACTIVE, EXPIRED or REVOKED.
 */
package app.license;

public enum LicenseState {
    NONE,
    ACTIVE,
    GRACE,
    EXPIRED,
    REVOKED
}
