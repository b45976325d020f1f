package model;

/** Work-order status; stored by name(). DONE and CANCELLED close an order. */
public enum WorkOrderStatus {
    OPEN,
    IN_PROGRESS,
    BLOCKED,
    DONE,
    CANCELLED
}
