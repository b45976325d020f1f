/*
 * Holds a host, a port, a unit id and a start register with a count as an immutable value compared
 * field by field.
 */
package app.data;

public final class ModbusPreset {
    public final String host;
    public final int port;
    public final int unitId;
    public final int startRegister;
    public final int registerCount;

    /**
     * Only host goes through O2.k_2.f; port, unitId, startRegister and registerCount accept any
     * int, with no range check here.
     */
    public ModbusPreset(String host, int port, int unitId, int startRegister, int registerCount) {
        O2.k_2.f(host, "host");
        this.host = host;
        this.port = port;
        this.unitId = unitId;
        this.startRegister = startRegister;
        this.registerCount = registerCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModbusPreset)) {
            return false;
        }
        ModbusPreset preset = (ModbusPreset) other;
        return !O2.k_2.a(this.host, preset.host) ? false : this.port == preset.port ? this.unitId == preset.unitId ? this.startRegister == preset.startRegister ? this.registerCount == preset.registerCount : false : false : false;
    }

    @Override
    public final int hashCode() {
        // Combines host, port, unitId and startRegister through w.i_2.b, passing 31 at each step,
        // then adds registerCount's hash. The same five fields decide equals.
        return Integer.hashCode(this.registerCount) + w.i_2.b(this.startRegister, w.i_2.b(this.unitId, w.i_2.b(this.port, this.host.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "ModbusPreset(host=" + this.host + ", port=" + this.port + ", unitId=" + this.unitId + ", startRegister=" + this.startRegister + ", registerCount=" + this.registerCount + ")";
    }
}
