/*
 * Publishes a viewed job to Firebase App Indexing and logs a matching user view action. indexJob
 * builds an Indexable from the job's title, description, URL, keywords and optional logo, and
 * submits it. It then calls recordJobViewAction. buildViewAction and buildDescription supply the
 * pieces, and index results are only logged.
 */
package app.localization;

import android.content.Context;

import com.talririo.data.network.response.GenericKeyValueResponse;
import com.talririo.data.network.response.JobDetailsResponse;

import com.google.android.gms.tasks.Task;

import java.util.List;

import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.Indexable;

public abstract class JobIndexer {

    private static final String logTag = JobIndexer.class.getSimpleName() + " >> ";

    /**
     * @param context            The execution environment of the current application
     * @param jobDetailsResponse The job to add to the index
     */
    public static void indexJob(Context context, JobDetailsResponse jobDetailsResponse) {
        if (jobDetailsResponse == null) {
            return;
        }
        // The URL carries the job id and the category's value as query parameters.
        String url = "https://careers.example/job-details/?job_id=" + jobDetailsResponse.getJobId() + "&category=" + jobDetailsResponse.getCategory().getValue();
        List<String> skillsList = jobDetailsResponse.getIndexableSkills();
        // Keywords are the indexable skills plus the title, passed as one string in the list's
        // bracketed form, e.g. "[Java, SQL, Backend Developer]".
        skillsList.add(jobDetailsResponse.getJobTitle());
        Indexable.Builder builder = new Indexable.Builder().setName(jobDetailsResponse.getJobTitle()).setDescription(buildDescription(jobDetailsResponse.getJobDescription())).setUrl(url).setKeywords(String.valueOf(skillsList));
        // The image is set only when a logo exists; otherwise the indexable has none.
        if (jobDetailsResponse.getCompanyLogo() != null) {
            builder.setImage(jobDetailsResponse.getCompanyLogo());
        }
        Indexable jobIndex = builder.build();
        Task<Void> task = FirebaseAppIndex.getInstance(context).update(jobIndex);
        task.addOnSuccessListener(aVoid -> onIndexSuccess(aVoid));
        task.addOnFailureListener(e -> onIndexFailure(e));
        recordJobViewAction(context, jobDetailsResponse);
    }

    /**
     * recordJobView and recordJobViewAction run the same steps: build the view action and start it
     * with FirebaseUserActions.
     */
    public static void recordJobView(Context context, JobDetailsResponse jobDetailsResponse) {
        if (jobDetailsResponse == null) {
            return;
        }
        Action viewAction = buildViewAction(jobDetailsResponse);
        if (viewAction == null) {
            return;
        }
        FirebaseUserActions.getInstance(context).start(viewAction);
    }

    public static void recordJobViewAction(Context context, JobDetailsResponse jobDetailsResponse) {
        if (jobDetailsResponse == null) {
            return;
        }
        Action viewAction = buildViewAction(jobDetailsResponse);
        if (viewAction == null) {
            return;
        }
        FirebaseUserActions.getInstance(context).start(viewAction);
    }

    /**
     * Builds an action of type "ViewAction" whose object is the job title and the job URL.
     */
    public static Action buildViewAction(JobDetailsResponse jobDetailsResponse) {
        String url = "https://careers.example/job-details/?job_id=" + jobDetailsResponse.getJobId() + "&category=" + jobDetailsResponse.getCategory();
        Action viewAction = new Action.Builder("ViewAction").setObject(jobDetailsResponse.getJobTitle(), url).build();
        return (viewAction);
    }

    /**
     * Each section is placed by value type: NON_EDITABLE first, EDITABLE second, any other type
     * last. The first two get a trailing newline. A later section of the same type replaces an
     * earlier one. Example: [EDITABLE "Duties", NON_EDITABLE "Role", OTHER "Perks"] gives
     * "Role\nDuties\nPerks". A null or empty list gives an empty string.
     */
    private static String buildDescription(List<GenericKeyValueResponse> jobDescription) {
        String lastLine = "";
        String firstLine = "";
        String middleLine = "";
        if (jobDescription == null) {
            return firstLine;
        }

        for (GenericKeyValueResponse section : jobDescription) {
            if (section.getValueType().equals("NON_EDITABLE")) {
                firstLine = section.getValue() + "\n";
            } else if (section.getValueType().equals("EDITABLE")) {
                middleLine = section.getValue() + "\n";
            } else {
                lastLine = section.getValue();
            }
        }
        return firstLine + middleLine + lastLine;
    }

    public static void onIndexSuccess(Void aVoid) {
        logSuccess(aVoid);
    }

    private static void logSuccess(Void aVoid) {
        CrashLogger.logVerboseTagged(logTag, "App Indexing API: Successfully added Job to index");
    }

    private static void onIndexFailure(Exception e) {
        CrashLogger.logInfo("App Indexing API: Failed to add Job to index. " + e.getMessage());
    }

}
