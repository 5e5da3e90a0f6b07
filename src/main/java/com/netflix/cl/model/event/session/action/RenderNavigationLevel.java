package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.Exclusive;

/**
 * The action of rendering a navigation level; it ends when the level has rendered, was canceled or failed.
 */
public class RenderNavigationLevel extends Action implements Exclusive {
    public RenderNavigationLevel() {
        addContextType("RenderNavigationLevel");
    }
}
