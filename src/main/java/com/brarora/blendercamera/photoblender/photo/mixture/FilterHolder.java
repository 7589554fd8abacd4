/*
 * An empty final class that holds no state and declares only a public no-argument constructor.
 */
package com.brarora.blendercamera.photoblender.photo.mixture;

public final class FilterHolder
{
    public FilterHolder()
    {
    }
}
