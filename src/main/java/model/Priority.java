package model;

/** Work-order priority; stored by name(). */
public enum Priority {
    NORMAL,
    HIGH
}
