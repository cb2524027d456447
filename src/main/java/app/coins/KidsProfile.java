/*
 * Immutable identity of a kids profile, an id and a display name, both required at construction
 * and compared as a pair.
 */
package app.coins;

import checks.NullChecks;

public final class KidsProfile {
    public final String id;
    public final String name;
    public KidsProfile(String id, String name) {
        // A null id or name fails here, which lets hashCode call hashCode on both fields without
        // null guards.
        NullChecks.checkParameter(id, "id");
        this.id = id;
        NullChecks.checkParameter(name, "name");
        this.name = name;
    }
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof KidsProfile)) return false;
		KidsProfile kidsProfile = (KidsProfile) obj;
		return NullChecks.areEqual(this.id, kidsProfile.id) && NullChecks.areEqual(this.name, kidsProfile.name);
	}
	@Override
	public final int hashCode() {
		return this.name.hashCode() + (this.id.hashCode() * 31);
	}
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("KidsProfile(id=");
		sb.append(this.id);
		sb.append(", name=");
		sb.append(this.name);
		sb.append(")");
		return sb.toString();
	}
}
