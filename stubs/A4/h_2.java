// Stand-in for the image painter transform function type (obfuscated A4.h_2).
package A4;

public interface h_2 {
}
