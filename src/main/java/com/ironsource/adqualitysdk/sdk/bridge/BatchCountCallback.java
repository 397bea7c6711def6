/*
 * Reacts to a count of stored events by rescheduling the pipeline's batch send.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class BatchCountCallback implements ResultLoader.CountCallback {
    private boolean force;

    final EventPipeline pipeline;
    BatchCountCallback(EventPipeline pipeline, boolean force) {
        this.pipeline = pipeline;
        this.force = force;
    }

    @Override
    public final void onCount(int count) {
        // Every pending callback and message on the pipeline's handler is cleared first, so
        // earlier scheduled sends are dropped before the new one is posted.
        EventPipeline.getHandler(pipeline).removeCallbacksAndMessages(null);
        // The send runs at once when the batch is full or force is set; otherwise it runs after
        // the pipeline's delay.
        EventPipeline.getHandler(pipeline).postDelayed(new SendBatchTask(this), !EventPipeline.isBatchFull(pipeline, count) && !this.force ? EventPipeline.getDelay(pipeline) : 0L);
    }
}
