package com.google.ads;

/**
 * Stand-in for AdMob's AdSize: a banner size, named for the logs of the AdView stand-in.
 */
public class AdSize
{
    public static final AdSize SMART_BANNER = new AdSize("SMART_BANNER");

    private final String name;

    private AdSize(String name)
    {
        this.name = name;
    }

    /**
     * Keeps only a name, while AdMob's AdSize keeps a width and height that can be read back.
     */
    public AdSize(int width, int height)
    {
        this(width + "x" + height);
    }

    @Override
    public String toString()
    {
        return name;
    }
}
