/*
 * Holds the values the detail view reads in final fields: an order that may be null, the asset
 * name, the site code and the photo path list. Equality, hash and text form are all built from
 * these four fields.
 */
package app.workorder.detail;

import java.util.List;

import app.data.WorkOrderEntity;

public final class WorkOrderDetailUiState {
    public final WorkOrderEntity order;
    public final String assetName;
    public final String siteCode;
    public final List photoPaths;

    /**
     * order is the one argument not passed to O2.k_2.f before being stored.
     */
    public WorkOrderDetailUiState(WorkOrderEntity order, String assetName, String siteCode, List photoPaths) {
        O2.k_2.f(assetName, "assetName");
        O2.k_2.f(siteCode, "siteCode");
        O2.k_2.f(photoPaths, "photoPaths");
        this.order = order;
        this.assetName = assetName;
        this.siteCode = siteCode;
        this.photoPaths = photoPaths;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkOrderDetailUiState)) {
            return false;
        }
        WorkOrderDetailUiState workOrderDetailUiState = (WorkOrderDetailUiState) obj;
        WorkOrderEntity otherOrder = workOrderDetailUiState.order;
        return O2.k_2.a(this.order, otherOrder)
                && O2.k_2.a(this.assetName, workOrderDetailUiState.assetName)
                && O2.k_2.a(this.siteCode, workOrderDetailUiState.siteCode)
                && O2.k_2.a(this.photoPaths, workOrderDetailUiState.photoPaths);
    }

    @Override
    public final int hashCode() {
        WorkOrderEntity order = this.order;
        // A null order contributes 0 before the multiply by 31, and the hash of photoPaths is
        // added last, outside the B1.a_2.a chain.
        return this.photoPaths.hashCode() + B1.a_2.a(B1.a_2.a((order == null ? 0 : order.hashCode()) * 31, 31, this.assetName), 31, this.siteCode);
    }

    @Override
    public final String toString() {
        return "WorkOrderDetailUiState(order=" + this.order + ", assetName=" + this.assetName + ", siteCode=" + this.siteCode + ", photoPaths=" + this.photoPaths + ")";
    }
}
