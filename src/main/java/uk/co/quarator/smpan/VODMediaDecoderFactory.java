/*
 * Creates VODMediaDecoder instances from a stored Android context and player factory, taking the
 * user-agent builder per call.
 */
package uk.co.quarator.smpan;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.playeradapter.ExoPlayerV2PlayerFactory;
import uk.co.quarator.smpan.useragent.UserAgentStringBuilder;

@SMPUnpublished
public class VODMediaDecoderFactory implements MediaDecoderFactory {
    public final Context context;
    public final ExoPlayerV2PlayerFactory playerFactory;

    public VODMediaDecoderFactory(Context context, ExoPlayerV2PlayerFactory playerFactory) {
        this.context = context;
        this.playerFactory = playerFactory;
    }

    /**
     * Returns a new decoder on each call; every decoder this factory makes shares the same context
     * and player factory.
     */
    @NotNull
    @Override
    public Decoder createDecoder(@NotNull UserAgentStringBuilder userAgentStringBuilder) {
        return new VODMediaDecoder(context, playerFactory, userAgentStringBuilder);
    }
}
