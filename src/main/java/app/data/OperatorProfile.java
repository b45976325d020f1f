/*
 * Holds an operator's display name, role and crew as an immutable value compared on all three
 * fields.
 */
package app.data;

import model.OperatorRole;

public final class OperatorProfile {
    public final String displayName;
    public final OperatorRole role;
    public final String crew;

    public OperatorProfile(String displayName, OperatorRole role, String crew) {
        O2.k_2.f(displayName, "displayName");
        O2.k_2.f(role, "role");
        O2.k_2.f(crew, "crew");
        this.displayName = displayName;
        this.role = role;
        this.crew = crew;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OperatorProfile)) {
            return false;
        }
        OperatorProfile profile = (OperatorProfile) other;
        return !O2.k_2.a(this.displayName, profile.displayName) ? false : this.role != profile.role ? false : O2.k_2.a(this.crew, profile.crew);
    }

    @Override
    public final int hashCode() {
        // The role hash comes from an enum constant, which Java bases on identity, so this value
        // can differ from one run of the process to the next.
        return this.crew.hashCode() + ((this.role.hashCode() + (this.displayName.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "OperatorProfile(displayName=" + this.displayName + ", role=" + this.role + ", crew=" + this.crew + ")";
    }

    /**
     * Defaults to an empty name and crew with the TECHNICIAN role, so a fresh profile carries no
     * name.
     */
    public OperatorProfile() {
        this("", OperatorRole.TECHNICIAN, "");
    }
}
