package base;

/**
 * core.UnitValue under the name the state code uses.
 */
public class UnitValue extends core.UnitValue {
}
