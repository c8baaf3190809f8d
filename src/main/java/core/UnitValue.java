package core;

/**
 * The result type of a call that gives back nothing.
 */
public class UnitValue {
}
