// Stand-in for the FlowCamera library's button listener.
package com.hbzhou.open.flowcamera.listener;

public interface ClickListener {

    void onClick();
}
