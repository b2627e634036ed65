/*
 * Callback interface that receives one view event of type VE per call.
 */
package app.ui.base2;

public interface EventListener2<VE> {
    void onEvent(VE ve);
}
