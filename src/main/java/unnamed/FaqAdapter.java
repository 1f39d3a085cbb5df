/*
 * Binds each question to a row and gives the row a tap handler that starts the answer screen with
 * the question and answer at the same index, then offers an ad. questions and answers are parallel
 * lists, the row count comes from questions alone, and the AdManager may be null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvino.freecreditscore.cibilscorecheckfree.creditscorereportguide.R;
import com.welvino.freecreditscore.cibilscorecheckfree.creditscorereportguide.activity.IndianCibilDetailsActivity;

import java.util.ArrayList;

/**
 * Lists the FAQ questions; a tap on question i opens IndianCibilDetailsActivity with question i
 * and answer i, then shows an ad when one may be shown.
 */
public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {
    private Context context;
    private Activity activity;
    private ArrayList<String> questions;
    private ArrayList<String> answers;
    private AdManager adManager;

    public FaqAdapter(Context context, Activity activity, ArrayList<String> questions, ArrayList<String> answers, AdManager adManager) {
        this.context = context;
        this.activity = activity;
        this.questions = questions;
        this.answers = answers;
        this.adManager = adManager;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.faq_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.question.setText(questions.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, IndianCibilDetailsActivity.class);
                // position is captured when the row is bound; each rebind sets a new listener, so
                // a recycled row opens its current question.
                intent.putExtra("Title_", questions.get(position));
                intent.putExtra("Desc_", answers.get(position));
                // The answer screen is started before the ad check, so a missing ad never keeps it
                // from opening.
                activity.startActivity(intent);
                // The short-circuit order keeps a null adManager from being used; being offline,
                // having no loaded ad, a paused manager or a finishing activity each skip the ad.
                if (adManager != null && NetworkUtils.isConnected(activity) && adManager.canShowAd(activity)) {
                    adManager.showAd();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // answers needs at least as many entries as questions, or a tap on a later row throws.
        return questions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView question;

        ViewHolder(View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.question);
        }
    }
}
