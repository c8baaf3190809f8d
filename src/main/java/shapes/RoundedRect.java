/*
 * Holds its CornerRadii, fixed at construction and never replaced.
 */
package shapes;

import geometry.CornerRadii;

public class RoundedRect {
    public final CornerRadii cornerRadius;

    public RoundedRect(CornerRadii cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
