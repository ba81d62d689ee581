/*
 * Turns a recorded track into map overlays through an IMapWrapper, colouring each segment by the
 * speed at its end point. draw is the entry point: it clears the map, splits the points into runs
 * that share a route value, draws each run as a coloured line or a lone dot, and then marks the
 * track's start and end. Whatever the wrapper returns is collected in mOverlayList, which draw
 * empties on every call.
 */
package com.dordetec.gpsmapsport.proxy;

import android.animation.ArgbEvaluator;
import android.annotation.SuppressLint;
import android.graphics.Color;

import com.dordetec.gpsmapsport.gpsutils.MapUtil;
import com.dordetec.gpsmapsport.gpsutils.Util;
import com.dordetec.gpsmapsport.loc.PointData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapDrawHelper {


    private List<Object> mOverlayList = new ArrayList<>();
    private IMapWrapper mMapWrapper;

    public MapDrawHelper(IMapWrapper mapWrapper) {
        mMapWrapper = mapWrapper;
    }


    /**
     * Requires at least two points and throws otherwise. It works on a copy, so whatever
     * limitPointsLessThan10000 does stays off the caller's subList view, and the colours come from
     * the same list that is then drawn.
     */
    private void drawColorLine(List<PointData> list, int rangeKey) {
        if (list == null || list.size() < 2) {
            throw new RuntimeException("list长度必须>=2，list = " + (list == null ? list : list.size()));
        }
        List<PointData> newList = new ArrayList<>(list);
        List<Integer> colores = new ArrayList<>();


        if (newList.size() > 10000) {
            MapUtil.limitPointsLessThan10000(newList);
        }

        PointData preMapPoint = newList.get(0);
        int preColor = getColor(newList.get(0).getSpeed(), rangeKey);
        // Starts at index 1, giving n-1 colours for n points, one per segment ending at point i.
        for (int i = 1; i < newList.size(); i++) {
            PointData mapPoint = newList.get(i);
            int currentColor = getColor(mapPoint.getSpeed(), rangeKey);
            colores.add(currentColor);
        }

        drawLine(newList, colores);
    }


    private void drawDot(PointData pointData, IMapWrapper.DotType dotType) {
        mOverlayList.addAll(mMapWrapper.drawDot(pointData, dotType));
    }

    private void drawLine(List<PointData> list, int rangeKey) {
        if (list.size() < 2) {
            return;
        }

        if (list.size() > 10000) {
            MapUtil.limitPointsLessThan10000(list);
        }
        mOverlayList.addAll(mMapWrapper.drawLine(rangeKey,list));
    }

    /**
     * A run with one point is drawn as a MIDDLE dot, since a line needs two points.
     */
    private void drawList(List<PointData> list, int rangeKey) {
        switch (list.size()) {
            case 0:
                break;
            case 1:
                drawDot(list.get(0), IMapWrapper.DotType.MIDDLE);
                break;
            default:
                drawColorLine(list, rangeKey);
        }
    }

    /**
     * Maps rangeKey to two ascending speed thresholds; getColor needs rangeKey to be one of the
     * keys 1, 2 or 3.
     */
    private static Map<Integer, Double[]> speedRange = new HashMap<>();
    static {
        speedRange.put(2, new Double[]{1.5, 3.0});
        speedRange.put(1, new Double[]{4.0, 8.0});
        speedRange.put(3, new Double[]{5.0, 10.0});
    }


    public static final int COLOR_GREEN = Color.parseColor("#ff22c064");
    public static final int COLOR_YELLOW = Color.parseColor("#fffff100");
    public static final int COLOR_RED = Color.parseColor("#ffff0000");
    public static final int COLOR_BLUE = Color.parseColor("#ff51cdff");
    public static final int COLOR_WHITE = Color.parseColor("#ffffffff");
    public static final int COLOR_GRAY = Color.parseColor("#ffd5d5d5");
    public static final int PX_START_END_DOT = Util.dp2px(5);
    public static final int PX_LINE = 6;
    public static final int PX_LINE_BG = 12;
    public static final int PX_LINE_DOT = Util.dp2px(5);
    private static int[] colors = {MapDrawHelper.COLOR_GREEN, MapDrawHelper.COLOR_YELLOW, MapDrawHelper.COLOR_RED};

    @SuppressLint("RestrictedApi")
    private static ArgbEvaluator argbEvaluator;

    /**
     * Counts the thresholds the speed strictly exceeds and uses that count as an index into
     * colors. With rangeKey 1 (thresholds 4.0 and 8.0), speed 3 gives green, 5 gives yellow and 9
     * gives red, while exactly 4.0 stays green.
     */
    public static int getColor(double speed, int rangeKey) {
        int i = 0;
        Double[] range = speedRange.get(rangeKey);
        while (i < range.length && speed > range[i]) {
            i++;
        }
        return colors[i];
    }


    public void draw(List<PointData> list, int rangeKey) {
        mMapWrapper.clear();
        mOverlayList.clear();
        switch (list.size()) {
            case 0:
                break;
            case 1:
                drawDot(list.get(0), IMapWrapper.DotType.END);
                break;
            default: {
                // pre marks where the current run began, and a run ends where getRoute differs
                // from the previous point. Routes 1,1,2,2,2 give subLists [0,2) and [2,5), and the
                // last run is drawn after the loop.
                int pre = 0;
                int i;
                for (i = 1; i < list.size(); i++) {
                    if (list.get(i).getRoute() != list.get(i - 1).getRoute()) {
                        drawList(list.subList(pre, i), rangeKey);
                        pre = i;
                    }
                }
                drawList(list.subList(pre, i), rangeKey);
            }
            // Start and end dots are added after all lines, once for the whole list rather than
            // per run.
            drawDot(list.get(0), IMapWrapper.DotType.START);
            drawDot(list.get(list.size() - 1), IMapWrapper.DotType.END);
        }
    }

    private void drawLine(List<PointData> list, List<Integer> colores) {
        if (list.size() < 2) {
            return;
        }
        if (list.size() > 10000) {
            MapUtil.limitPointsLessThan10000(list);
        }
        mOverlayList.addAll(mMapWrapper.drawLine(colores,list));
    }

}
