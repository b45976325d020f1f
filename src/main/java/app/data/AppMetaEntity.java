package app.data;

/**
 * This class has no fields, so all instances are equal and share one hash code.
 */
public final class AppMetaEntity {

  public final boolean equals(Object obj) {
    return this == obj || obj instanceof AppMetaEntity;
  }

  public final int hashCode() {
    return 990125640;
  }

  public final String toString() {
    return "AppMetaEntity(key=seed_v1, value=1)";
  }
}
