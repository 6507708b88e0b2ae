/*
 * Tracks the playback of one media item as a list of played segments plus a total buffering time,
 * and reports them as a flat string map. The player drives it through mediaPlay, which opens a
 * segment, and through mediaStartBuffering, mediaStop or mediaForceStop, which close that segment
 * and keep it only when it spans more than 1000. uploadSegments builds the payload from the kept
 * segments and then clears them. It is called from saveCurrentState or from close, which stops
 * playback, deactivates the item so that later media calls do nothing, and sends at once. For live
 * items, positions come from the wall clock instead of the values the player passes in.
 */
package zallavan.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZallavanMediaItem
{
    public final List<Segment2> segments;
    public ZallavanMediaSettings settings;
    public Segment2 currentSegment;
    /**
     * bufferingStart and playStart hold wall-clock milliseconds, and 0 means that no buffering or
     * no playback is in progress.
     */
    public long bufferingStart;
    public long bufferingTime;
    public long playStart;
    /**
     * Once close sets this to false, every media method returns at once.
     */
    public boolean active;
    public boolean live;

    public ZallavanMediaItem()
    {
        segments = new ArrayList<Segment2>();

        bufferingStart = 0;
        bufferingTime = 0;
        playStart = 0;

        active = true;
        live = false;
    }

    public static ZallavanMediaItem createItem(ZallavanMediaSettings settings)
    {
        ZallavanMediaItem item = new ZallavanMediaItem();
        item.setSettings(settings);

        // Ads count as live here, so their segment times come from the wall clock, but
        // uploadSegments reports their configured duration because only the two live types get the
        // maximum.
        if (settings.getType().equals(ZallavanMediaSettings.MediaType.VIDEO_LIVE) ||
            settings.getType().equals(ZallavanMediaSettings.MediaType.AUDIO_LIVE) ||
            settings.getType().equals(ZallavanMediaSettings.MediaType.AD))
        {
            item.live = true;
        }

        return item;
    }

    public final synchronized void uploadSegments(boolean sendImmediate)
    {
        try
        {
            long av_time = 0;

            JSONArray json = new JSONArray();

            for (Segment2 segment : segments)
            {
                // Played time is the sum of segment lengths; segments 5000 to 12000 and 20000 to
                // 21500 give 8500.
                av_time += segment.end - segment.start;

                JSONObject jsonSegment = new JSONObject();
                jsonSegment.put("start", segment.start);
                jsonSegment.put("end", segment.end);

                json.put(jsonSegment);
            }

            // When nothing was played, nothing is sent, but the finally block still clears the
            // segments and the buffering time.
            if (av_time > 0)
            {
                Map<String, String> payload = new HashMap<>();
                payload.put("upload_media_name", settings.getName());
                payload.put("upload_media_player_name", settings.getPlayerName());
                payload.put("upload_media_player_id", settings.getPlayerID());
                payload.put("upload_media_category", settings.getCategory());
                payload.put("upload_media_format", settings.getFormat());
                payload.put("upload_media_type", settings.getType().name());

                if (settings.getType().equals(ZallavanMediaSettings.MediaType.VIDEO_LIVE) ||
                    settings.getType().equals(ZallavanMediaSettings.MediaType.AUDIO_LIVE))
                {
                    // Live streams report Long.MAX_VALUE as their duration.
                    payload.put("upload_media_duration", Long.MAX_VALUE + "");
                }
                else
                {
                    payload.put("upload_media_duration", settings.getDuration() + "");
                }

                payload.put("upload_media_buffering", bufferingTime + "");
                payload.put("upload_media_time", av_time + "");
                payload.put("upload_media_segments", json.toString());

                // close passes true and goes through Zallavan.u; saveCurrentState passes false and
                // goes through Zallavan.t.
                if (sendImmediate)
                {
                    Zallavan.u(payload);
                }
                else
                {
                    Zallavan.t(payload);
                }
            }
        }
        catch (Exception ignore)
        {
        }
        finally
        {
            // This runs even if building the payload throws, so each kept segment is handed over
            // at most once.
            bufferingTime = 0;
            segments.clear();
        }
    }

    public void close()
    {
        if (!active)
        {
            return;
        }

        // For on-demand items, the stop position is the segment's start plus the wall time played,
        // so a start of 5000 and 7000 ms of play give mediaStop(12000).
        if (playStart != 0)
        {
            long playTime = System.currentTimeMillis() - playStart;
            if (!live && currentSegment != null)
            {
                playTime += currentSegment.start;
            }
            mediaStop(playTime);
        }

        active = false;
        currentSegment = null;

        bufferingStart = 0;

        // The upload comes last so that it includes the segment mediaStop just closed.
        uploadSegments(true);
    }

    public ZallavanMediaSettings getSettings()
    {
        return settings;
    }

    public void mediaForceStop()
    {
        if (!active)
        {
            return;
        }

        long playTime = 0;

        if (playStart != 0)
        {
            playTime = System.currentTimeMillis() - playStart;
        }

        playStart = 0;

        mediaStopBuffering();

        if (playTime > 0 && currentSegment != null)
        {
            // No position is passed in here, so the end is the start plus elapsed wall time for
            // live and on-demand items alike.
            currentSegment.end = currentSegment.start + playTime;

            if ((currentSegment.end - currentSegment.start) > 1000)
            {
                segments.add(currentSegment);
            }
        }

        currentSegment = null;
    }

    public void mediaPlay(long duration)
    {
        if (!active)
        {
            return;
        }

        // Live segments start at 0 because their end is measured as time since playStart;
        // on-demand segments start at the player's position.
        long startTime = live ? 0 : duration;

        playStart = System.currentTimeMillis();

        // Starting playback ends any open buffering period and adds its length to bufferingTime.
        mediaStopBuffering();

        currentSegment = new Segment2();
        currentSegment.start = startTime;
    }

    public void mediaStartBuffering(long duration)
    {
        if (!active)
        {
            return;
        }

        bufferingStart = System.currentTimeMillis();

        long playTime = duration;

        // Live items ignore the passed value and use the milliseconds since mediaPlay, or 0 when
        // not playing, which then discards the segment.
        if (live)
        {
            if (playStart != 0)
            {
                playTime = System.currentTimeMillis() - playStart;
            }
            else
            {
                playTime = 0;
            }
        }

        playStart = 0;

        if (playTime > 0 && currentSegment != null)
        {
            // A segment is kept only if the position moved forward and the segment spans more than
            // 1000: start 5000 with end 5800 is dropped, while end 12000 is kept.
            if (currentSegment.start < playTime)
            {
                currentSegment.end = playTime;

                if ((currentSegment.end - currentSegment.start) > 1000)
                {
                    segments.add(currentSegment);
                }
            }
        }

        currentSegment = null;
    }

    public void mediaStop(long duration)
    {
        if (!active)
        {
            return;
        }

        long playTime = duration;

        if (live)
        {
            if (playStart != 0)
            {
                playTime = System.currentTimeMillis() - playStart;
            }
            else
            {
                playTime = 0;
            }
        }

        playStart = 0;

        // Unlike mediaStartBuffering, which opens a new buffering period, this also closes any
        // open one.
        mediaStopBuffering();

        if (playTime > 0 && currentSegment != null)
        {
            if (currentSegment.start < playTime)
            {
                currentSegment.end = playTime;

                if ((currentSegment.end - currentSegment.start) > 1000)
                {
                    segments.add(currentSegment);
                }
            }
        }

        currentSegment = null;
    }

    public void mediaStopBuffering()
    {
        if (!active)
        {
            return;
        }

        if (bufferingStart != 0)
        {
            // Each buffering period adds its wall-clock length, so bufferingTime sums all periods
            // since the last upload.
            bufferingTime += System.currentTimeMillis() - bufferingStart;
        }

        bufferingStart = 0;
    }

    public void saveCurrentState()
    {
        uploadSegments(false);
    }

    public void setSettings(ZallavanMediaSettings settings)
    {
        this.settings = settings;
    }
}
