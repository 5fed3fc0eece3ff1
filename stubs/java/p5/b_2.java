package p5;

/**
 * Stand-in for the mobile-ads SDK, which no registry serves: an ad event.
 */
public class b_2 {
}
