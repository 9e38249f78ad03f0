/*
 * Moves the highlighted dot of a DotsProgressBar one step, redraws the bar and posts itself again,
 * so the highlight bounces between the ends every 300 ms.
 */
package mikey.photoeditor.moviefxphotoeditor.activities;

class DotsProgressAnimator implements Runnable {
    final DotsProgressBar progressBar;

    DotsProgressAnimator(DotsProgressBar bar) {
        this.progressBar = bar;
    }

    @Override
    public void run() {
        // animate
        progressBar.currentIndex += progressBar.direction;
        // Bounces at the ends. With dotCount 3 the index runs 0,1,2,1,0,1,2. Stepping below 0
        // jumps to 1 and turns forward, and stepping past the last dot jumps to the second-last
        // and turns back.
        if (progressBar.currentIndex < 0) {
            progressBar.currentIndex = 1;
            progressBar.direction = 1;
        } else if (progressBar.currentIndex > progressBar.dotCount - 1) {
            // With a single dot there is no second-last dot, so the index stays at 0 and the
            // direction is reset to forward.
            if (progressBar.dotCount - 2 >= 0) {
                progressBar.currentIndex = progressBar.dotCount - 2;
                progressBar.direction = -1;
            } else {
                progressBar.currentIndex = 0;
                progressBar.direction = 1;
            }
        }

        // redraw
        progressBar.invalidate();

        // schedule the next step
        progressBar.animationHost.postDelayed(progressBar.animationTask, 300);
    }
}
