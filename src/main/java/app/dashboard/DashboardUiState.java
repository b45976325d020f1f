/*
 * Holds one immutable snapshot of the dashboard: period, totals rows, recent logs, open work order
 * count, pending sync count, total kWh and operator name. equals compares every field and hashCode
 * combines the same fields. A second constructor fills chosen fields with defaults before
 * delegating to the full one.
 */
package app.dashboard;

import B2.z_2;

import java.util.List;

import period.OperatingPeriod;

public final class DashboardUiState {
    public final OperatingPeriod period;
    public final List totals;
    public final List recentLogs;
    public final int openWorkOrders;
    public final int pendingSync;
    public final double totalKwh;
    public final String operatorName;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardUiState)) {
            return false;
        }
        DashboardUiState dashboardUiState = (DashboardUiState) obj;
        // period is matched by identity, not by equals.
        if (this.period != dashboardUiState.period) {
            return false;
        }
        if (!O2.k_2.a(this.totals, dashboardUiState.totals)) {
            return false;
        }
        if (!O2.k_2.a(this.recentLogs, dashboardUiState.recentLogs)) {
            return false;
        }
        if (this.openWorkOrders != dashboardUiState.openWorkOrders) {
            return false;
        }
        if (this.pendingSync != dashboardUiState.pendingSync) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.totalKwh, dashboardUiState.totalKwh) != 0) {
            return false;
        }
        return O2.k_2.a(this.operatorName, dashboardUiState.operatorName);
    }

    public final int hashCode() {
        // Combines period, totals, recentLogs, openWorkOrders, pendingSync, totalKwh and
        // operatorName in that order, the same fields that equals checks.
        return this.operatorName.hashCode() + (Double.hashCode(this.totalKwh) + w.i_2.b(this.pendingSync, w.i_2.b(this.openWorkOrders, (this.recentLogs.hashCode() + (this.totals.hashCode() + this.period.hashCode() * 31) * 31) * 31, 31), 31)) * 31;
    }

    public final String toString() {
        return "DashboardUiState(period=" + this.period + ", totals=" + this.totals + ", recentLogs=" + this.recentLogs + ", openWorkOrders=" + this.openWorkOrders + ", pendingSync=" + this.pendingSync + ", totalKwh=" + this.totalKwh + ", operatorName=" + this.operatorName + ')';
    }

    public DashboardUiState(OperatingPeriod period, List totals, List recentLogs, int openWorkOrders, int pendingSync, double totalKwh, String operatorName) {
        // Each reference field is passed with its name to O2.k_2.f before any field is assigned.
        O2.k_2.f(period, "period");
        O2.k_2.f(totals, "totals");
        O2.k_2.f(recentLogs, "recentLogs");
        O2.k_2.f(operatorName, "operatorName");
        this.period = period;
        this.totals = totals;
        this.recentLogs = recentLogs;
        this.openWorkOrders = openWorkOrders;
        this.pendingSync = pendingSync;
        this.totalKwh = totalKwh;
        this.operatorName = operatorName;
    }

    // Bits of mask select defaults: 1 period, 2 totals, 4 recentLogs, 8 openWorkOrders, 32 totalKwh.
    public DashboardUiState(OperatingPeriod period, List totals, List recentLogs, int openWorkOrders, double totalKwh, int mask) {
        // This constructor always sets pendingSync to 0 and operatorName to ""; for mask 3, period
        // becomes OperatingPeriod.TODAY and both lists become z_2.f.
        this((mask & 1) != 0 ? OperatingPeriod.TODAY : period, (mask & 2) != 0 ? z_2.f : totals, (mask & 4) != 0 ? z_2.f : recentLogs, (mask & 8) != 0 ? 0 : openWorkOrders, 0, (mask & 32) != 0 ? 0.0d : totalKwh, "");
    }
}
