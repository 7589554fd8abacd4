/*
 * Turns gesture updates from GestureEvent into a TransformInfo and applies it to the touched view
 * through ImageTouchListener.applyTransform. onGestureBegin records the starting focus point and
 * rotation vector. Each update measures scale, angle and movement against those values, zeroes any
 * part the owner's enable flags switch off, and passes on the owner's scale limits.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

import android.view.View;

class TransformGestureListener2 extends GestureListenerBase {
    private float startX;
    private float startY;
    private Vector2D rotationTracker = new Vector2D();
    
    final ImageTouchListener owner;

    TransformGestureListener2(ImageTouchListener view) {
        this.owner=view;
    }
    
    @Override
    public boolean onGestureBegin(View view, GestureEvent event) {
        this.startX = event.getFocusX();
        this.startY = event.getFocusY();
        this.rotationTracker.set(event.getRotationVector());
        return true;
    }
    
    @Override
    public boolean onGestureUpdate(View view, GestureEvent event) {
        TransformInfo info = new TransformInfo();
        // 1.0 and 0.0 are the no-change values, so a disabled transform leaves that property of
        // the view untouched.
        info.deltaScale = owner.enableScale ? event.getScaleFactor() : 1.0f;
        info.deltaAngle = owner.enableRotate ? Vector2D.angleBetween(rotationTracker, event.getRotationVector()) : 0.0f;
        info.deltaX = owner.enableTranslate ? event.getFocusX() - startX : 0.0f;
        info.deltaY = owner.enableTranslate ? event.getFocusY() - startY : 0.0f;
        // The pivot stays at the starting focus point for the whole gesture.
        info.pivotX = startX;
        info.pivotY = startY;
        info.minimumScale = owner.minScale;
        info.maximumScale = owner.maxScale;
        ImageTouchListener.applyTransform(view, info);
        return false;
    }
}
