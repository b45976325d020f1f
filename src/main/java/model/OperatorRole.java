package model;

/** Role in the operator profile; stored by name(). */
public enum OperatorRole {
    TECHNICIAN
}
