package app.workorder.detail;

import V1.H_2;

import java.util.List;

import app.data.AssetEntity;
import app.data.JsonConverters;
import app.data.WorkOrderEntity;

/**
 * Combine step of the work-order detail screen (kind 3): joins the observed order with its asset
 * from the asset list and lists its photo paths. A missing order or asset leaves the strings empty.
 */
public final class DetailUiStateMapper extends G2.i_2 implements N2.o_2 {
    public final int kind;
    public WorkOrderEntity order;
    public List assets;

    public DetailUiStateMapper(int arity, E2.d_2 continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object l(Object obj) {
        H_2.N(obj);
        WorkOrderEntity order = this.order;
        if (order == null) {
            return new WorkOrderDetailUiState(null, "", "", B2.z_2.f);
        }
        AssetEntity asset = null;
        for (Object item : this.assets) {
            if (O2.k_2.a(((AssetEntity) item).id, order.assetId)) {
                asset = (AssetEntity) item;
                break;
            }
        }
        return new WorkOrderDetailUiState(order, asset == null ? "" : asset.name, asset == null ? "" : asset.siteCode, JsonConverters.toStringList(order.photoUrisJson));
    }

    @Override
    public final Object u(Object workOrder, Object assetList, Object continuation) {
        DetailUiStateMapper step = new DetailUiStateMapper(3, (E2.d_2) continuation, this.kind);
        step.order = (WorkOrderEntity) workOrder;
        step.assets = (List) assetList;
        return step.l(A2.s_2.a);
    }
}
