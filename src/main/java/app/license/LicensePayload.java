/*
 * Immutable license record that verifyPayload builds from the signed JSON, with value-style
 * equals, hashCode and toString over all six fields. expiresAt is compared in Unix seconds by
 * LicenseManager, and tvHash must equal the device's hashed id for the license to be kept.
 */
package app.license;

import A.l_2;

import n3.Intrinsics;

public final class LicensePayload {
    public final String licenseId;
    public final String status;
    public final String tvHash;
    public final int revision;
    public final long expiresAt;
    public final long issuedAt;

    public LicensePayload(String licenseId, String tvHash, String status, int revision, long expiresAt, long issuedAt) {
        // Only status is null-checked here; verifyPayload, the caller shown, passes a non-empty
        // licenseId and tvHash.
        Intrinsics.e(status, "status");
        this.licenseId = licenseId;
        this.tvHash = tvHash;
        this.status = status;
        this.revision = revision;
        this.expiresAt = expiresAt;
        this.issuedAt = issuedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LicensePayload)) {
                return false;
            }
            LicensePayload licensePayload = (LicensePayload) obj;
            if (!this.licenseId.equals(licensePayload.licenseId) || !this.tvHash.equals(licensePayload.tvHash) || !Intrinsics.a(this.status, licensePayload.status) || this.revision != licensePayload.revision || this.expiresAt != licensePayload.expiresAt || this.issuedAt != licensePayload.issuedAt) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in a fixed order with multiplier 31; each long is reduced to an int by
        // XORing its high and low 32-bit halves.
        int v = (l_2.v(l_2.v(l_2.v(31, 31, this.licenseId), 31, this.tvHash), 31, this.status) + this.revision) * 31;
        long j = this.expiresAt;
        int i = (v + ((int) (j ^ (j >>> 32)))) * 961;
        long j2 = this.issuedAt;
        return i + ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public final String toString() {
        // v=1 and graceDays=0 are printed as constants because neither is a stored field.
        return l_2.G("TvLicensePayload(v=1, licenseId=", this.licenseId, ", tvHash=", this.tvHash, ", status=")
                .append(this.status).append(", revision=").append(this.revision).append(", expiresAt=")
                .append(this.expiresAt).append(", graceDays=0, issuedAt=").append(this.issuedAt).append(")")
                .toString();
    }
}
