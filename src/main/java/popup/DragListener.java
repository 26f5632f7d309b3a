/*
 * Two-method callback: one receives an int and two floats, the other takes nothing.
 */
package popup;

public interface DragListener {

    void onDrag(int position, float moveX, float moveY);
    void onDragEnd();
}
