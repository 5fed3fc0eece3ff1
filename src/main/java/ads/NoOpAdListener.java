/*
 * Implements p5.c_2 with an a method that ignores each event.
 */
package ads;

public class NoOpAdListener implements p5.c_2 {
    @Override
    public void a(p5.b_2 adEvent) {
    }
}
