package checks;

/**
 * The same checks as NullChecks, under the name some callers use.
 */
public class Checks extends NullChecks
{
}
