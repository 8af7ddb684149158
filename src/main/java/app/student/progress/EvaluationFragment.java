/*
 * Shows a fixed list of three evaluation options in a single-column list and handles the screen's
 * back and email taps. onCreateView inflates the layout, and onViewCreated wires the click
 * listeners and fills the adapter. findViewCached memoizes view lookups until onDestroyView clears
 * them. The items are built in code, so nothing here waits on a network response.
 */
package app.student.progress;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.login.EvaluationDto;
import app.ui.adapter.EvaluationAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class EvaluationFragment extends BaseFragment {
    public EvaluationAdapter adapter;
    /**
     * Maps view id to the view found; created on first use by findViewCached.
     */
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            // Clearing drops views of the destroyed hierarchy, so after a new onCreateView,
            // lookups search the fresh layout instead of returning stale views.
            cache.clear();
        }

    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        // super runs first so the loading dialog, cancel label and swipe refresh are set up before
        // this fragment's own wiring.
        super.onViewCreated(view, savedInstanceState);
        this.adapter = new EvaluationAdapter();
        TextView gPayView = (TextView)this.findViewCached(com.sollador.yesudas.R.id.tvEvalGPay);
        StringBuilder html = (new StringBuilder()).append("<u>").append(this.getString(com.sollador.yesudas.R.string.txt_gpayno)).append("</u>");
        // Wrapping the string in u tags and parsing it with Html.fromHtml renders it underlined.
        gPayView.setText(Html.fromHtml(html.toString()));
        ((TextView)this.findViewCached(com.sollador.yesudas.R.id.tvEvalEmail)).setOnClickListener((View.OnClickListener)this);
        ((TextView)this.findViewCached(com.sollador.yesudas.R.id.tvEvalWhatsapp)).setOnClickListener((View.OnClickListener)this);
        ((TextView)this.findViewCached(com.sollador.yesudas.R.id.tv14)).setOnClickListener((View.OnClickListener)this);
        ((ImageView)this.findViewCached(com.sollador.yesudas.R.id.ivBack)).setOnClickListener((View.OnClickListener)this);
        // Three fixed entries, each built from two strings, handed to the adapter as is.
        List evaluations = CollectionsKt.arrayListOf((EvaluationDto[])(new EvaluationDto[]{new EvaluationDto("Task 1 - Academic", "$1"), new EvaluationDto("Task 1 - General", "$1"), new EvaluationDto("Task 2 - AC/GT", "$2")}));
        new LinearLayoutManager(this.requireContext(), 0, false);
        // A grid with span count 1 lays the items out as a single column.
        GridLayoutManager gridManager = new GridLayoutManager((Context)this.getActivity(), 1);
        RecyclerView recycler = (RecyclerView)this.findViewCached(com.sollador.yesudas.R.id.rvEvaluation);
        recycler.setLayoutManager((RecyclerView.LayoutManager)gridManager);
        recycler = (RecyclerView)this.findViewCached(com.sollador.yesudas.R.id.rvEvaluation);
        // Turned off so the list moves with its enclosing scrolling container instead of scrolling
        // on its own.
        recycler.setNestedScrollingEnabled(false);
        recycler = (RecyclerView)this.findViewCached(com.sollador.yesudas.R.id.rvEvaluation);
        EvaluationAdapter evaluationAdapter = this.adapter;

        recycler.setAdapter((RecyclerView.Adapter)evaluationAdapter);
        evaluationAdapter = this.adapter;

        evaluationAdapter.setEvaluations((List)evaluations);
        // Passes colorPrimary on to the host's status bar when the host is a BaseActivity.
        this.setActivityTitle(com.sollador.yesudas.R.color.colorPrimary);
    }

    // Looks views up by id once and keeps them until the view is destroyed.
    public View findViewCached(int id) {
        // The field starts null, so the map is created on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = (HashMap)(new HashMap());
        }

            HashMap cache = this.viewCache;
            View cachedView = (View)cache.get(id);
            if (cachedView == null) {
                View rootView = this.getView();
                // Before onCreateView or after the view is gone there is nothing to search, and
                // null is returned without caching.
                if (rootView == null) {
                    return null;
                }

                cachedView = rootView.findViewById(id);
                // A missing id is stored as null; because a null hit searches again, absent views
                // are looked up on every call.
                cache.put(id, cachedView);
            }

            return cachedView;

    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.sollador.yesudas.R.layout.fragment_evaluation, container, false);
    }

    @Override
    public void onClick(@NotNull View v) {
        // Runs BaseFragment's cancel-label handling before the checks below.
        super.onClick(v);
        // Compared against the cached views, so the click must come from the same view instances
        // found in this layout.
        if (Intrinsics.areEqual(v, (ImageView)this.findViewCached(com.sollador.yesudas.R.id.ivBack))) {
            ComponentActivity activity = this.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        } else if (Intrinsics.areEqual(v, (TextView)this.findViewCached(com.sollador.yesudas.R.id.tvEvalEmail))) {
            // SENDTO with a mailto URI limits the chooser to apps that handle email.
            Intent emailIntent = new Intent("android.intent.action.SENDTO");
            emailIntent.setData(Uri.fromParts("mailto", "evaluation@mail.example", (String)null));
            String chooserTitle = "Choose an Email client :";
            this.startActivity(Intent.createChooser(emailIntent, (CharSequence)chooserTitle));
        }
    }
}
