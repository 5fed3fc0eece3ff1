package p6;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: the mediation adapter creator.
 */
public class dd {
}
